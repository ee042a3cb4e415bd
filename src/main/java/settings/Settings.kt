/*
 * An empty class with no members; Component's constructor takes one.
 */
package settings

class Settings
