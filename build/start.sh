#!/usr/bin/env bash
# The start command: builds the app, starts the mail server replacement beside it (seeded with the
# demo account) and boots the app under Robolectric (stubs/host/AppHost), which signs the demo
# account in, opens the launcher, prints what the screen shows and takes commands from standard
# input (tap TEXT, hold TEXT, type TEXT, menu TITLE, swipe, back, quit). CLEAR_BY_MOVE=true switches
# folder clearing to the folder-move sync action.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt < /dev/null
java -cp target/test-classes mailserver.MailServer --port "$port" --seed stubs/mail-server/seed.json &
server=$!
trap 'kill $server' EXIT
sleep 1
java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
  -Dhost.server="http://127.0.0.1:$port/" -Dhost.clearFolderByMove="${CLEAR_BY_MOVE:-false}" host.AppHost
