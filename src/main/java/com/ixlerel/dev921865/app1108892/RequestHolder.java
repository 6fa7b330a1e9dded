package com.ixlerel.dev921865.app1108892;

import com.bumptech.glide.f.b_2;

/**
 * Stores the b_2 value that ResourceTarget reads and writes through.
 */
public interface RequestHolder {
    b_2 getRequest();

    void setRequest(b_2 request);
}
