/*
 * A class with no constructor parameters; MiniappModule builds it with its default constructor.
 */
package ru.pelraro.miniapp.interaction

class VkMiniappInteractor
