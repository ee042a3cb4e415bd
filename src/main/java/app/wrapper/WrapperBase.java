/*
 * Final Component subclass that only passes its Settings up to Component's constructor.
 */
package app.wrapper;

import settings.Settings;

import core.Component;

public final class WrapperBase extends Component {

    public WrapperBase(Settings settings) {
        super(settings);
    }
}
