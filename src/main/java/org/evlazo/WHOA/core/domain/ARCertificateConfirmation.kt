/*
 * Reports success only when the certificate string exactly equals "pass", so the check is
 * case-sensitive.
 */
package org.evlazo.WHOA.core.domain

data class ARCertificateConfirmation(private val certificate: String) {
    val isSuccess: Boolean
        get() = certificate == "pass"
}
