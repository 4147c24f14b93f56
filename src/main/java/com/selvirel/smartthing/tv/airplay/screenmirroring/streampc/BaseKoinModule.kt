package com.selvirel.smartthing.tv.airplay.screenmirroring.streampc

import info.dvkr.screenstream.data.settings.SettingsImpl
import info.dvkr.screenstream.data.settings.SettingsReadOnly
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** One settings object for the whole app, so change listeners see every change. */
val baseKoinModule: Module = module {
    // The instance is bound as SettingsReadOnly, so injection must ask for that type and not
    // SettingsImpl.
    single<SettingsReadOnly> { SettingsImpl(androidContext()) }
}
