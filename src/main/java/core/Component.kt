/*
 * An open base class whose constructor takes a Settings but stores nothing.
 */
package core

import settings.Settings

open class Component(settings: Settings)
