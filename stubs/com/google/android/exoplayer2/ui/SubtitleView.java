// Stand-in for ExoPlayer's SubtitleView (real name): keeps the caption style it is given; the
// stand-in player decodes no captions, so it draws none.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.text.CaptionStyleCompat;

public class SubtitleView extends View {
    public CaptionStyleCompat style;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setStyle(CaptionStyleCompat style) {
        this.style = style;
    }
}
