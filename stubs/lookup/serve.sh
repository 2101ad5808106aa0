#!/usr/bin/env bash
# Starts the stand-in lookup server (LookupServer.java) on 127.0.0.1:443 in the foreground; it
# needs root for that port. It first makes target/lookup.p12, a self-signed certificate for the
# lookup services' names, which the app's JVM trusts (see pom.xml's surefire argLine).
# From the project's root: bash stubs/lookup/serve.sh &   ...   kill $!
set -euo pipefail
cd "$(dirname "$0")/../.."
mkdir -p target
if [ ! -f target/lookup.p12 ]; then
    keytool -genkeypair -alias lookup -keyalg RSA -keysize 2048 -validity 3650 -dname CN=lookup-stand-in \
        -ext SAN=dns:www.searchupc.com,dns:api.upcdatabase-v3.org,dns:api.upcdatabase13.org \
        -storetype PKCS12 -keystore target/lookup.p12 -storepass lookup-stand-in -keypass lookup-stand-in
fi
exec java stubs/lookup/LookupServer.java target/lookup.p12 lookup-stand-in stubs/lookup
