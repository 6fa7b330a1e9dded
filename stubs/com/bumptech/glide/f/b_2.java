// Stand-in for the image loader's Request: a load request that a target keeps.
package com.bumptech.glide.f;

public interface b_2 {
}
