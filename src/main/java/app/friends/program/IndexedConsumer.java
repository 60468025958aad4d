package app.friends.program;

import d7.s8_2;

/**
 * Passes each value on to a function; the index tells which call site created it.
 */
public final class IndexedConsumer implements jg.g_2 {
    public final int index;
    public final rh.l_2 target;

    /**
     * Any int is accepted as index; values outside 0 to 7 fall through to the default branch.
     */
    public IndexedConsumer(rh.l_2 function, int index) {
        this.index = index;
        this.target = function;
    }

    @Override
    public final void a(Object obj) {
        // Every branch, default included, passes obj to target the same way, so index changes no
        // behaviour and a new call site may reuse any value.
        switch (this.index) {
            case 0: {
                rh.l_2 target = this.target;
                FriendSharedProgramFragment.Companion companion = FriendSharedProgramFragment.Companion;
                s8_2.h(target, "$tmp0");
                target.invoke(obj);
                return;
            }
            case 1: {
                rh.l_2 target2 = this.target;
                s8_2.h(target2, "$tmp0");
                target2.invoke(obj);
                return;
            }
            case 2: {
                rh.l_2 target3 = this.target;
                s8_2.h(target3, "$tmp0");
                target3.invoke(obj);
                return;
            }
            case 3: {
                rh.l_2 target4 = this.target;
                s8_2.h(target4, "$tmp0");
                target4.invoke(obj);
                return;
            }
            case 4: {
                rh.l_2 target5 = this.target;
                s8_2.h(target5, "$tmp0");
                target5.invoke(obj);
                return;
            }
            case 5: {
                rh.l_2 target6 = this.target;
                s8_2.h(target6, "$tmp0");
                target6.invoke(obj);
                return;
            }
            case 6: {
                rh.l_2 target7 = this.target;
                s8_2.h(target7, "$tmp0");
                target7.invoke(obj);
                return;
            }
            case 7: {
                rh.l_2 target8 = this.target;
                s8_2.h(target8, "$tmp0");
                target8.invoke(obj);
                return;
            }
            // Covers every other index, negatives included, so no value is ever left undelivered.
            default: {
                rh.l_2 target9 = this.target;
                s8_2.h(target9, "$tmp0");
                target9.invoke(obj);
                return;
            }
        }
    }
}
