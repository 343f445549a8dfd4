/*
 * Hides the loading view once an animation ends: the view is taken out of layout and its alpha is
 * restored to fully opaque. The class extends AnimatorListenerAdapter, so only onAnimationEnd
 * needs overriding. Like the dialog handlers, it dispatches its steps through a loop keyed on the
 * hash of a state string.
 */
package com.jx.tfplusvip.vpnlite;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideLoadingViewListener extends AnimatorListenerAdapter {

    final MainActivity activity;
    /**
     * The view this listener hides; it is set once in the constructor.
     */
    final View loadingView;

    HideLoadingViewListener(MainActivity activity, View loadingView) {
        this.activity = activity;
        this.loadingView = loadingView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // This is the starting state. Which case runs first depends only on this string's
        // hashCode.
        String s = "\u06e2\u06dc\u06db\u06d6\u06e0\u06d7\u06e7\u06d6\u06dc\u06d6\u06d6\u06e5\u06d8\u06e8\u06df\u06e5\u06d8\u06d8\u06e1\u06df\u06e7\u06d7\u06ec\u06e8\u06e2\u06eb\u06dc\u06ec\u06d8\u06df\u06d7\u06e0\u06d6\u06e0\u06e1\u06dc\u06eb\u06da\u06e8\u06e7\u06d8\u06e0\u06da\u06d9\u06ec\u06d6\u06d8\u06e0\u06d9\u06ec\u06e6\u06e2\u06da\u06eb\u06e4\u06d8\u06d8";
        while (true) {
            // A case either changes s and loops, changes the view and then changes s, or returns.
            // Two of the cases each make one change to the view.
            switch (s.hashCode() ^ 0x341 ^ 0x1d2 ^ 0x3e ^ 0x195 ^ 0x3c2 ^ 0xbf ^ 3 ^ 0xc96007ed) {
                case -2033502929:
                    // GONE takes the view out of layout, not just making it invisible.
                    loadingView.setVisibility(View.GONE);
                    s = "\u06d9\u06e2\u06e8\u06d8\u06d9\u06d6\u06ec\u06d8\u06e1\u06eb\u06d8\u06e2\u06d9\u06e2\u06d6\u06e1\u06d8\u06db\u06e7\u06d6\u06eb\u06e6\u06e2\u06e1\u06e1\u06e6\u06df\u06eb\u06d6\u06e6\u06e7\u06e8\u06e8\u06da\u06ec\u06df\u06e8\u06e1\u06d8\u06e7\u06e7\u06e5\u06d8\u06d6\u06ec\u06e5\u06d8\u06e0\u06db\u06d8\u06e0\u06d7\u06ec\u06da\u06d7\u06e6\u06d8\u06d8\u06e6\u06df\u06ec\u06df\u06e0\u06d7\u06d8\u06e5\u06d8\u06e0\u06e7\u06e4\u06e7\u06d7\u06d6\u06eb\u06eb\u06d9\u06ec\u06e4\u06e7\u06e7\u06d6\u06e7\u06d8\u06e0\u06ec\u06da\u06e7\u06e7\u06df";
                    continue;
                case -1837918688:
                    s = "\u06d8\u06eb\u06dc\u06d8\u06df\u06e2\u06e1\u06dc\u06e2\u06eb\u06e8\u06da\u06ec\u06d6\u06e1\u06e2\u06df\u06e4\u06d6\u06da\u06e4\u06d9\u06ec\u06e7\u06e0\u06e1\u06e0\u06df\u06eb\u06d9\u06e7\u06e0\u06db\u06dc\u06d8\u06eb\u06e8\u06d8\u06d9\u06e4\u06d7\u06e4\u06df\u06eb\u06e1\u06db\u06e1\u06d8\u06db\u06df\u06db\u06db\u06da\u06db\u06da";
                    continue;
                case -1287528050:
                    // Setting alpha to 1.0 undoes any fade the animation applied. If the view is
                    // made visible again later, it is then not left transparent.
                    loadingView.setAlpha(1.0f);
                    s = "\u06ec\u06da\u06e8\u06e5\u06e1\u06e8\u06d8\u06d9\u06e7\u06e1\u06da\u06d6\u06e0\u06e4\u06ec\u06e1\u06e0\u06e8\u06e5\u06d8\u06eb\u06df\u06d6\u06e1\u06e6\u06e6\u06d8\u06e7\u06e5\u06da\u06dc\u06d8\u06e2\u06d6\u06e4\u06dc\u06e2\u06d8\u06e5\u06d8\u06e8\u06d8\u06dc\u06e2\u06e5\u06e7\u06d8\u06e2\u06db\u06d8\u06d8\u06e0\u06e6\u06e7\u06ec\u06da\u06e1\u06e1\u06e6\u06d8\u06d8\u06e7\u06e4\u06e8\u06dc\u06ec\u06eb\u06d6\u06d9\u06e4\u06e8\u06db\u06dc\u06d8\u06eb\u06df\u06db\u06d7\u06ec\u06d8";
                    continue;
                case -642097054:
                    s = "\u06d6\u06e1\u06e1\u06dc\u06d7\u06d7\u06d6\u06e4\u06e2\u06dc\u06eb\u06d6\u06d8\u06e5\u06d7\u06da\u06d8\u06e7\u06d7\u06df\u06e1\u06e0\u06da\u06e5\u06d8\u06d8\u06e5\u06d9\u06e5\u06e1\u06e2\u06d6\u06d8\u06d8\u06e6\u06e7\u06db\u06eb\u06dc\u06d8\u06dc\u06d8\u06e7\u06e4\u06d6\u06ec\u06d6\u06e7\u06db\u06e2\u06d9\u06e5\u06d8\u06e2\u06e0\u06e1\u06d8\u06e5\u06db\u06d9";
                    continue;
                case 1121101814:
                    // This return case is the only exit, and it ends the handler.
                    return;
                default:
                    continue;
            }
        }
    }
}
