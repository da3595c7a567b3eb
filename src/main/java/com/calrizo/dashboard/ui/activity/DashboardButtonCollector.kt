/*
 * Each emitted event is matched against five button events, and any other event is ignored. Hiding
 * and showing re-anchor the button in the container before changing its visibility. Expanding and
 * collapsing only call the button's own show and hide.
 */
package com.calrizo.dashboard.ui.activity

import app.explorer.event.Collapse
import app.explorer.event.Expand
import app.dashboard.event.HideButton
import app.dashboard.event.SetUpButtonClick
import app.dashboard.event.ShowButton
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import dashboard.ui.DashboardClickListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the action-button events of a HomeDashboardActivity (owner) and applies them to its
 * button. Formerly the default case of StateDispatcher.
 */
class DashboardButtonCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        // The cast runs on every emit, so an owner of any other type throws ClassCastException.
        val activity = owner as HomeDashboardActivity
        when (it) {
            HideButton -> {
                activity.anchorHelper.anchor(activity.binding.container, activity.binding.actionButton.id)
                // 8 is View.GONE, so the button takes no layout space.
                activity.binding.actionButton.visibility = 8
            }
            ShowButton -> {
                activity.anchorHelper.anchor(activity.binding.container, activity.binding.actionButton.id)
                // 0 is View.VISIBLE.
                activity.binding.actionButton.visibility = 0
            }
            Expand -> activity.binding.actionButton.show()
            Collapse -> activity.binding.actionButton.hide()
            SetUpButtonClick -> activity.binding.actionButton.setOnClickListener(DashboardClickListener(activity, 0))
        }
    }
}
