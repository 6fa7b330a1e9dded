/*
 * Supplies the card_wide_01 layout resource id, fixed at construction, to any LayoutProvider
 * consumer.
 */
package com.ixlerel.dev921865.app1108892;

public final class CardWideLayout implements LayoutProvider {
    protected final int layoutId;
    public CardWideLayout() {
        this.layoutId = R.layout.card_wide_01;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }
}
