/*
 * Replaces default crash handling: on an uncaught exception it renders the stack trace to text,
 * starts CollapseActivity with that text and the transfer object as extras, then exits the process
 * with status 0.
 */
package org.evlazo.WHOA.crashreport

import android.app.Activity
import android.content.Intent

import java.io.PrintWriter
import java.io.StringWriter

internal class GlobalException(private val myContext: Activity, private val to: TransferObject?)
    : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {

        val arr = StringWriter()
        var  writer = PrintWriter(arr)
        throwable.printStackTrace(writer)
        var stackTrace = arr.toString()
        writer.close()

        val intent = Intent(myContext,CollapseActivity::class.java)
        intent.putExtra("stack_trace", stackTrace)
        intent.putExtra("transfer_object", to)
        myContext.startActivity(intent)
        System.exit(0)
    }
}
