/*
 * An IOException subtype with no message or cause, so any handler catching IOException also
 * catches it.
 */
package org.evlazo.WHOA.core.error

import java.io.IOException

class NoConnectivityException : IOException()
