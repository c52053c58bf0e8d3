package com.slidingmenu.lib;

final class ChildrenEnabler extends d {
    ChildrenEnabler(CustomViewAbove customviewabove)
    {
        super();
        aboveView = customviewabove;
    }

    // States 0 and 2 enable the children of s, state 1 disables them.
    @Override
    public final void a(int i)
    {
        // When s is null the state change is dropped, not queued, so a state reported before s
        // exists is never applied to its children.
        if(aboveView.s != null)
        {
            switch(i)
            {
            case 0:
            case 2:
                aboveView.s.setChildrenEnabled(true);
                break;
            case 1:
                aboveView.s.setChildrenEnabled(false);
                break;
            // Any other state leaves the children's enabled flag as it was.
            default:
                break;
            }
        }
    }

    final CustomViewAbove aboveView;
}
