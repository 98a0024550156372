/*
 * Lists the languages the user can pick, each with the code pair it maps to.
 */
package org.evlazo.WHOA.commondata

/**
 * The languages the app offers, in the order of the language spinner. code is the app's (Applanga)
 * language code, apiCode the one sent to the server and used for the device locale, label the
 * name shown in the spinner.
 */
enum class LanguageName(val code: String, val apiCode: String, val label: String) {
    ENGLISH("en", "en", "English"),
    ARABIC("ar", "ar", "العربية"),
    SPANISH("es", "es", "Español"),
    FRENCH("fr", "fr", "Français"),
    RUSSIAN("ru", "ru", "Русский"),
    /**
     * The only entry whose code and apiCode differ: "zh-CN" against "zh".
     */
    CHINESE("zh-CN", "zh", "中文")
}
