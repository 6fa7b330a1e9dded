package com.ixlerel.dev921865.app1108892;

import com.bumptech.glide.request.Request;

/**
 * Stores the image loader's Request that ResourceTarget reads and writes through.
 */
public interface RequestHolder {
    Request getRequest();

    void setRequest(Request request);
}
