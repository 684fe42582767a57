// Stand-in for sunfusheng's MarqueeView (com.sunfusheng:marqueeview, not served): an item that gives
// the marquee the text to show for it.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}
