#!/usr/bin/env bash
# The start: builds the app, then runs the phone stand-in (stubs/device/Start) with the backend
# replacement. Leading -Dname=value arguments are settings (ims.port, ims.session); the commands
# come from the other arguments (one each) or else from standard input.
set -eu
cd "$(dirname "$0")/../.."
props=()
while [ $# -gt 0 ] && [ "${1#-D}" != "$1" ]; do props+=("$1"); shift; done
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test >&2
exec java ${props[@]+"${props[@]}"} -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.logging=stderr -cp "target/test-classes:target/classes:$(cat target/cp.txt)" stubs.device.Start "$@"
