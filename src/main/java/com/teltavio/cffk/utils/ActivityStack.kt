/*
 * Tracks activities in one list held by the companion object, so push and remove through any
 * ActivityStack instance change the same list. Both finish methods call finish on each listed
 * activity in order and then clear the list.
 */
package com.teltavio.cffk.utils

import android.app.Activity

class ActivityStack {
    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        if (activities.contains(activity)) {
            activities.remove(activity)
        }
    }

    companion object {
        private val activities: MutableList<Activity> = ArrayList<Activity>()
        val instance: ActivityStack = ActivityStack()
        fun finishAllActivities() {
            for (i in activities.indices) {
                if (activities[i] != null) {
                    activities[i].finish()
                }
            }
            activities.clear()
        }

        @JvmStatic
        fun finishAll(animate: Boolean) {
            for (i in activities.indices) {
                activities[i].finish()
            }
            activities.clear()
        }
    }
}
