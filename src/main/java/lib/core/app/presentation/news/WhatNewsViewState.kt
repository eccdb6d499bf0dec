package lib.core.app.presentation.news

import moxy.MvpView
import moxy.viewstate.MvpViewState

/** Moxy view state of the what's-new screen, whose presenter sends its view no commands. */
class WhatNewsViewState : MvpViewState<MvpView>(), MvpView
