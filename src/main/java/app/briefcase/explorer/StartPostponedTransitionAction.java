package app.briefcase.explorer;

/**
 * Runs once a BriefcaseFragment's thumbnail has loaded: starts the host activity's postponed
 * enter transition. (Kind 4 of app.upload.state.ActionRunner.)
 */
public final class StartPostponedTransitionAction implements kotlin.jvm.functions.Function0 {
    public final Object target;

    public StartPostponedTransitionAction(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
                androidx.fragment.app.FragmentActivity host = ((BriefcaseFragment) target).getActivity();
                // When getActivity returns null, nothing happens.
                if (host != null) {
                    androidx.core.app.ActivityCompat.startPostponedEnterTransition(host);
                }
                return unit;
    }
}
