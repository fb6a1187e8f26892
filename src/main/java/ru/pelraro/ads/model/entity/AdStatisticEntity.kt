package ru.pelraro.ads.model.entity

/**
 * A statistics URL of a banner and the action it counts; id is 0 and the banner and provider ids
 * are null until it is stored.
 */
class AdStatisticEntity(
    val url: String,
    val actionType: ActionType,
    val id: Long,
    val bannerId: Long?,
    val providerId: Long?,
) {

    enum class ActionType {
        SHOW, CLICK;

        companion object {
            fun fromName(name: String) = valueOf(name)
        }
    }
}
