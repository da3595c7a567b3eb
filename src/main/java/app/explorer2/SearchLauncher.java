package app.explorer2;

import app.explorer.intent.ExplorerEvent;
import app.explorer.intent.OpenContainer;
import app.files.ui.OneShotValue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calrizo.core.ui.activity.SearchContainer;

/**
 * Starts a SearchContainer activity for each OpenContainer event. Null values and other events are
 * ignored.
 */
public final class SearchLauncher extends f9.j_2 implements m9.p_2 {
    public Object result;

    public final ExplorerBaseFragment $binding;

    public SearchLauncher(ExplorerBaseFragment explorerBaseFragment, d9.e_2 continuation) {
        super(2, continuation);
        this.$binding = explorerBaseFragment;
    }

    @Override
    public final d9.e_2 create(Object obj, d9.e_2 continuation) {
        SearchLauncher searchLauncher = new SearchLauncher(this.$binding, continuation);
        searchLauncher.result = obj;
        return searchLauncher;
    }

    @Override
    public final Object f(Object oneShotValue, Object continuation) {
        return ((SearchLauncher) create((OneShotValue) oneShotValue, (d9.e_2) continuation)).invokeSuspend(Z8.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e9.a_2 coroutineSuspendedSafepoint = e9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.f_2.i0(obj);
        ExplorerEvent explorerEvent = (ExplorerEvent) ((OneShotValue) result).takeValue();
        if (explorerEvent != null && (explorerEvent instanceof OpenContainer)) {
            Fragment fragment = $binding;
            Intent intent = new Intent(fragment.requireContext(), SearchContainer.class);
            Z8.h[] pairArr = new Z8.h[2];
            OpenContainer openContainer = (OpenContainer) explorerEvent;
            // The graph id and root file travel as extras under these two string keys. The
            // receiving activity has to read them under the same names.
            Integer graphId = openContainer.graphId;
            pairArr[0] = new Z8.h("key_nav_graph_for_nav_destination_container", graphId);
            pairArr[1] = new Z8.h("key_root_file", openContainer.rootFile);
            intent.putExtras(com.bumptech.glide.d_2.d(pairArr));
            fragment.startActivity(intent);
        }
        return Z8.p_2.a;
    }
}
