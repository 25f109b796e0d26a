// Stand-in for utilcode's DpConst (utilcodex 1.31.1, the served one, has no such class): dp sizes in px from the system display metrics.
package com.blankj.utilcode.constant;

import android.content.res.Resources;

public final class DpConst {
    /** 1dp in px. */
    public static final float dp1 = Resources.getSystem().getDisplayMetrics().density;

    private DpConst() {
    }
}
