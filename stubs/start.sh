#!/usr/bin/env bash
# The start command: runs the app in Robolectric, its host here (stubs/host), from the manifest's
# launcher activity, with the stand-in ECU in range. Input: lines from FILE, or from stdin without one.
#   bash stubs/start.sh [FILE]      (BUILD_DIR=folder builds elsewhere than target/)
set -euo pipefail
here=$PWD
input=${1:--}
if [ "$input" = - ]; then input=$(mktemp); cat > "$input"; fi
input=$(realpath "$input")
cd "$(dirname "$0")/.."
mvn -q -B ${BUILD_DIR:+-DbuildDir=$BUILD_DIR} test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false \
  -Dhost.script="$input" -Dhost.cwd="$here" -DtrimStackTrace=false ${HOST_LOG:+-Dhost.log=1}
