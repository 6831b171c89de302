#!/bin/sh
# Starts and stops StandInServer, the stand-in for the app's outside servers (account/licence API,
# update feed, links, pack and portal pages; see StandInServer.java).
#
#   sh stubs/server/run.sh start <dir>   makes a certificate, truststore and hosts file in <dir>,
#                                        starts the server, prints the JVM flags on stdout
#   sh stubs/server/run.sh stop <dir>    stops the server started with that <dir>
#
# Ports: STANDIN_HTTP_PORT (default 18080) for the base address http://127.0.0.1:<port>/,
# STANDIN_HTTPS_PORT (default 443, needs root) for the https host names, whose URLs carry no port.
set -eu

HERE=$(cd "$(dirname "$0")" && pwd)
HOSTS="updates.example app.example www.google.com dash.applovin.com portal.example"
HTTP_PORT=${STANDIN_HTTP_PORT:-18080}
HTTPS_PORT=${STANDIN_HTTPS_PORT:-443}
PASS=${STANDIN_PASSWORD:-standin-pass}
JAVA=${JAVA:-java}
KEYTOOL=${KEYTOOL:-keytool}

usage() {
	echo "usage: $0 start|stop <dir>" >&2
	exit 2
}

[ $# -eq 2 ] || usage
mkdir -p "$2"
DIR=$(cd "$2" && pwd)
PIDFILE="$DIR/server.pid"
LOG="$DIR/server.log"

stop() {
	if [ -f "$PIDFILE" ]; then
		pid=$(cat "$PIDFILE")
		if kill -0 "$pid" 2>/dev/null; then
			kill "$pid"
			n=0
			while kill -0 "$pid" 2>/dev/null && [ $n -lt 50 ]; do
				sleep 0.1
				n=$((n + 1))
			done
		fi
		rm -f "$PIDFILE"
		echo "stand-in stopped" >&2
	fi
}

start() {
	stop
	rm -f "$DIR/server.p12" "$DIR/truststore.p12" "$DIR/server.pem"

	san=""
	for h in $HOSTS; do
		san="${san:+$san,}dns:$h"
	done
	"$KEYTOOL" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 30 \
		-dname "CN=stand-in" -ext "SAN=$san" \
		-storetype PKCS12 -keystore "$DIR/server.p12" -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
	"$KEYTOOL" -exportcert -rfc -alias standin -keystore "$DIR/server.p12" -storepass "$PASS" \
		-file "$DIR/server.pem" >/dev/null 2>&1
	"$KEYTOOL" -importcert -noprompt -alias standin -file "$DIR/server.pem" \
		-storetype PKCS12 -keystore "$DIR/truststore.p12" -storepass "$PASS" >/dev/null 2>&1

	{
		echo "127.0.0.1 localhost"
		for h in $HOSTS; do
			echo "127.0.0.1 $h"
		done
	} >"$DIR/hosts"

	# Emptied here, not by the background redirection, so the wait below never sees an old log.
	: >"$LOG"
	nohup "$JAVA" "$HERE/StandInServer.java" "$HERE/data.json" "$HTTP_PORT" \
		"$HTTPS_PORT" "$DIR/server.p12" "$PASS" >"$LOG" 2>&1 </dev/null &
	echo $! >"$PIDFILE"
	pid=$(cat "$PIDFILE")

	n=0
	until grep -q "stand-in: https on" "$LOG" 2>/dev/null; do
		if ! kill -0 "$pid" 2>/dev/null; then
			echo "stand-in failed to start (ports http $HTTP_PORT, https $HTTPS_PORT):" >&2
			cat "$LOG" >&2
			rm -f "$PIDFILE"
			exit 1
		fi
		if [ $n -ge 300 ]; then
			echo "stand-in did not come up within 30 s; log: $LOG" >&2
			stop
			exit 1
		fi
		sleep 0.1
		n=$((n + 1))
	done

	flags="-Djdk.net.hosts.file=$DIR/hosts -Djavax.net.ssl.trustStore=$DIR/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PASS -Djavax.net.ssl.trustStoreType=PKCS12"
	echo "$flags" >"$DIR/jvm-flags"
	echo "http://127.0.0.1:$HTTP_PORT/" >"$DIR/base-url"
	echo "stand-in running (pid $pid): base http://127.0.0.1:$HTTP_PORT/, https on port $HTTPS_PORT for $HOSTS" >&2
	echo "$flags"
}

case "$1" in
	start) start ;;
	stop) stop ;;
	*) usage ;;
esac
