// Stand-in for the image loader's GlideAnimation: the transition a resource arrives with.
package com.bumptech.glide.f.a;

public interface c {
}
