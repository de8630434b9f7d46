/*
 * Models the search result as Idle or a loaded Success page, which compares by value on its
 * last-page flag and entry list.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow

sealed class HealthReportSearchState {
    object Idle : HealthReportSearchState()

    class Success(
        private val lastPage: Boolean,
        private val data: List<HealthReportPeoShow>
    ) : HealthReportSearchState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success) return false

            if (lastPage != other.lastPage) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts at 1 for a last page and 0 otherwise, then adds 31 times that to the list
            // hash: true with a list hash of 5 gives 36.
            var result = if (lastPage) 1 else 0
            result = 31 * result + data.hashCode()
            return result
        }

        override fun toString(): String {
            return "SUCCESS(lastPage=$lastPage, data=$data)"
        }
    }
}
