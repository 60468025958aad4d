#!/usr/bin/env bash
# Run by Maven at `process-sources`: compiles the staged Kotlin sources (with the Java ones beside them
# for reference) into target/kotlin-classes, then copies the classes into target/classes for javac.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/kotlin-classes; mkdir -p $T/kotlin-classes
if [ -n "$(find $T/staged-sources -name '*.kt' -print -quit)" ]; then
    java -Xmx2g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
        -jvm-target 11 -Xjvm-default=all-compatibility -Xplugin=$T/kotlinc/kotlin-parcelize-compiler.jar \
        -cp "$(cat $T/classpath.txt):$T/classes" -d $T/kotlin-classes $T/staged-sources
    cp -r $T/kotlin-classes/. $T/classes/
fi
