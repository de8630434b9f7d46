/*
 * Holds the search screen state, which starts as Idle. loadReports waits two seconds and builds
 * ten placeholder rows whose text fields are the index, 0 through 9. It then publishes those rows
 * as a Success page.
 */
package com.dalsatec.android.swipe.nurseing.biz.healthreport.peo

import com.lorlerex.ktbase.BaseViewModel
import com.lorlerex.ktbase.IUiIntent
import com.dalsatec.android.swipe.nurseing.data.HealthReportPeoShow
import com.dalsatec.android.swipe.nurseing.entity.healthreport.HealthReportPeo
import kotlinx.coroutines.delay

class HealthReportSearchViewModel : BaseViewModel<HealthReportSearchUiState, IUiIntent>() {
    override fun createInitialState(): HealthReportSearchUiState {
        return HealthReportSearchUiState(HealthReportSearchState.Idle)
    }

    override fun handleIntent(intent: IUiIntent) {
    }


    // Fills the search result with placeholder entries after a short delay.
    private suspend fun loadReports() {
        delay(2000L)
        val list = ArrayList<HealthReportPeoShow>()
        for (i in 0..9) {
            list.add(
                HealthReportPeoShow(
                    "$i", "$i",
                    "$i", "$i", "$i", HealthReportPeo()
                )
            )
        }
        // Passing true marks this list as the last page, so the screen is told no further page
        // follows.
        sendUiState { copy(healthReportSearchState = HealthReportSearchState.Success(true, list)) }
    }

}
