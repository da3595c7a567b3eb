package explorer

import androidx.fragment.app.Fragment
import core.ExplorerViewModel

/** A sign-in screen: a fragment driven by one ExplorerViewModel. */
abstract class ExplorerFragment : Fragment() {
    abstract val explorerViewModel: ExplorerViewModel
}
