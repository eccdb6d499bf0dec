package app.core.main

import com.github.terrakok.cicerone.androidx.ActivityScreen
import screens.CustomTabLink

/** A link opened in a browser custom tab. */
class UrlScreen(url: String) : ActivityScreen by ActivityScreen("actionOpenCustomTab", null, CustomTabLink(url, 0))
