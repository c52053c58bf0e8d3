package com.slidingmenu.lib;

final class ChildrenEnabler extends OnStateChangeListener {
    ChildrenEnabler(CustomViewAbove aboveView)
    {
        this.aboveView = aboveView;
    }

    // States 0 and 2 enable the children of contentFrame, state 1 disables them.
    @Override
    public final void onStateChanged(int state)
    {
        // When contentFrame is null the state change is dropped, not queued, so a state reported
        // before contentFrame exists is never applied to its children.
        if(aboveView.contentFrame != null)
        {
            switch(state)
            {
            case 0:
            case 2:
                aboveView.contentFrame.setChildrenEnabled(true);
                break;
            case 1:
                aboveView.contentFrame.setChildrenEnabled(false);
                break;
            // Any other state leaves the children's enabled flag as it was.
            default:
                break;
            }
        }
    }

    final CustomViewAbove aboveView;
}
