package com.player.autoplayer

import android.content.Context
import android.util.AttributeSet
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The video area of a topic card: an ExoPlayer view that remembers the video of the card it is
 * bound to, so the list's AutoPlayerManager can play the card that scrolls into view.
 */
class AutoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PlayerView(context, attrs, defStyleAttr) {

    /** The video address of the bound card; empty when the card has no video. */
    var url: String = ""
}
