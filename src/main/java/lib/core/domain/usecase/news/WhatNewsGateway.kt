/*
 * Stores a version code under Pref.WhatNewsVersionCode through SetPreferenceUseCase's invoke
 * operator and hands back that write's Completable.
 */
package lib.core.domain.usecase.news

import ai.treep.domain.global.model.Pref
import app.usecase.SetPreferenceUseCase
import io.reactivex.Completable

/** The what's-new screen's record: the version code whose news the user has seen, kept in the app's preferences. */
class WhatNewsGateway(private val setPreference: SetPreferenceUseCase) {

    fun setWhatNewsVersionCode(versionCode: Int): Completable = setPreference(Pref.WhatNewsVersionCode, versionCode)
}
