package app.screenevents

/** Events of the briefcase explorer screen that go through [com.calrizo.briefcase.ui.screens.BriefcaseExplorerScreenPresenter]. */
sealed class ScreenEvent

/** The menu bottom sheet was shown and is now waiting to be dismissed. */
object BottomSheetDismissed : ScreenEvent()

/** The menu bottom sheet is to be dismissed. */
object DismissedSheet : ScreenEvent()

/** The menus of the screen are to be built again. */
object MenuRefresh : ScreenEvent()

/** The shown folder is to be checked again. */
object RefreshEvent : ScreenEvent()
