#!/bin/bash
# Starts the ACS on http://localhost:8080/ with what it needs: MariaDB (database acs), InfluxDB, and the
# stand-ins of stubs/ (geocoder on 8597, a CPE on 7547 with stubs/cpe-model.txt).
set -euo pipefail
cd "$(dirname "$0")"
source .ci/services
mysql -uroot -e "CREATE DATABASE IF NOT EXISTS acs"
mysql -uroot acs < src/main/resources/schema.sql
trap 'kill $(jobs -p) 2>/dev/null' EXIT
java stubs/java/geocoder/GeocoderStandIn.java 8597 stubs/geocoder-addresses.txt &
java stubs/java/cpe/CpeStandIn.java 7547 stubs/cpe-model.txt &
mvn jetty:run-forked
