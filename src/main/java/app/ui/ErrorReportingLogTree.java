package app.ui;

import checks.KotlinChecks;

import components.KoinComponentProvider;

import crash.CrashlyticsHolder;

import crashcore.CallableTask;
import crashcore.CrashReporterCore;
import crashcore.CrashlyticsExecutor;
import crashcore.CrashlyticsLogger;
import crashcore.ExceptionWriteTask;
import crashcore.LogWriteTask;

import logging.Logs;

import runtime.ClassRefs;

import scopes.ScopeRegistry;

public final class ErrorReportingLogTree extends Logs.LogTree {

    public final LogKoinContextProvider koinProvider;
    public ErrorReportingLogTree() {
        super();
        this.koinProvider = new LogKoinContextProvider();
    }

    @Override()
    public final void log(int i, String tag, String message, Throwable th) {
        String c2;
        String it;
        KotlinChecks.checkParameter(message, "message");
        CrashlyticsHolder logCrashlytics = (CrashlyticsHolder) ((ScopeRegistry) KoinComponentProvider.Companion.getKoin().registry).rootScope().get(ClassRefs.kotlinClass(CrashlyticsHolder.class), null, null);
        // Maps the priority to a letter: 3 D, 4 I, 5 W, 6 E, 7 A, and anything else, including 2,
        // V. A resulting line looks like "W/Net: timeout".
        c2 = i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? "V" : "A" : "E" : "W" : "I" : "D";
        StringBuilder append = new StringBuilder().append(c2).append('/');
        // A null tag yields "W/: message" rather than "null".
        it = tag == null ? "" : tag;
        it = append.append(it).append(": ").append(message).toString();
        CrashReporterCore controller = logCrashlytics.controller;
        controller.getClass();
        // The message timestamp is relative to the controller's start time, while the exception
        // below gets an absolute timestamp.
        long l = System.currentTimeMillis();
        l -= controller.startTime;
        CrashlyticsLogger logger = controller.logger;
        LogWriteTask logWriteTask = new LogWriteTask(logger, l, it);
        logger.executor.submit(logWriteTask);
        // A throwable is recorded as well, together with the thread that logged it.
        if (th != null) {
            logger = logCrashlytics.controller.logger;
            Thread currentThread = Thread.currentThread();
            long cur = System.currentTimeMillis();
            CrashlyticsExecutor executor = logger.executor;
            ExceptionWriteTask task = new ExceptionWriteTask(logger, cur, th, currentThread);
            executor.getClass();
            executor.submit(new CallableTask(task));
        }
    }
}
