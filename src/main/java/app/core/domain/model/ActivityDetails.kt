/*
 * Pairs an activity with the filter values it belongs to.
 */
package app.core.domain.model

import ai.treep.domain.model.Activity

data class ActivityDetails(val activity: Activity, val infoFilters: InfoFilters)
