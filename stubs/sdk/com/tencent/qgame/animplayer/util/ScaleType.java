// Stand-in for VAP (com.tencent.qgame.animplayer.util.ScaleType): how the video fits the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
