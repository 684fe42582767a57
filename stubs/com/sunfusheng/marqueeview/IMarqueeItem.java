// Stand-in for sunfusheng's MarqueeView (com.sunfusheng:marqueeview, not served): an item that
// tells the marquee the text to show for it.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
