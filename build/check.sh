#!/usr/bin/env bash
# Compiles the WHOLE tree (not just build/sources.txt) into its own build folder and lists the
# compiler's errors with src/ paths. Usage: build/check.sh NAME [grep-pattern-for-paths]
set -u
name=$1; dir=/tmp/check-$name
cd "$(dirname "$0")/.."
rm -rf "$dir/generated-sources/app"
mvn -q -o compile -DbuildDir=$dir -Dapp.excludes=/dev/null > $dir.log 2>&1
grep -E "ERROR.*(file://|\.java:\[)" $dir.log | sed -E "s#file://$dir/generated-sources/app/#src/main/java/#; s#$dir/generated-sources/app/#src/main/java/#; s#\x1b\[[0-9;]*m##g" | sort -u > $dir.errors
echo "$(wc -l < $dir.errors) errors in all; full list in $dir.errors"
[ $# -gt 1 ] && grep -E "$2" $dir.errors | head -300
