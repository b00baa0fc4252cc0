/*
 * Keeps one AppDatabase for the process, built on first access.
 */
package com.dalbenor.pkdx

import android.app.Application
import com.dalbenor.pkdx.data.AppDatabase

/** Holds the app's single database. */
class PokedexApp : Application() {
    val database: AppDatabase by lazy { AppDatabase.create(this) }
}
