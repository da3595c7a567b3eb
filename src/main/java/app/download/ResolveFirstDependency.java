package app.download;

import n9.m_2;
import n9.y_2;

import app.sync.download.DownloadRepository;

/**
 * Lazy resolver: every invoke looks up DownloadRepository in the component's root scope with the
 * stored qualifier and parameters.
 */
public final class ResolveFirstDependency extends m_2 implements m9.a_2 {
    public final ma.a_2 $this_inject;
    public final ta.a_2 $qualifier;
    public final m9.a_2 $parameters;

    public ResolveFirstDependency(ma.a_2 koinComponent, ta.a_2 qualifier, m9.a_2 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        va.b_2 rootScope = this.$this_inject.a().a.d;
        n9.f_2 kotlinClass = y_2.a(DownloadRepository.class);
        return rootScope.a(this.$parameters, kotlinClass, this.$qualifier);
    }
}
