package ru.pelraro.ui.fragments.adapter

/**
 * A holder of a part of the mail list, told its position in the part and the part's offset in the list.
 */
interface RelativePositionViewHolder {
    fun setOffset(offset: Int)

    fun setPosition(position: Int)
}
