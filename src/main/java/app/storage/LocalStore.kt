package app.storage

import android.content.Context

/**
 * The app's local store, one per container; it holds the application context it was made with.
 * No screen reads from it yet.
 */
class LocalStore(val context: Context)
