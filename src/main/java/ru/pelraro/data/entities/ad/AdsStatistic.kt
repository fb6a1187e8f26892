package ru.pelraro.data.entities.ad

/**
 * A statistics URL of an ad and the action it counts.
 */
class AdsStatistic(val statisticUrl: String, val actionType: ActionType) {

    enum class ActionType {
        SHOW, CLICK
    }
}
