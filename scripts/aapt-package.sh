#!/bin/sh
# Android resource step of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpack target/aar-files/<name>.aar into target/aar/<name>/
#  2. extract each AAR's classes.jar into target/classes (monitor: target/test-classes),
#     which puts the AAR classes on the compile and test class path
#  3. aapt 1: R.java for the app package and every AAR package with resources
#     (target/generated-sources/r) and the resources apk target/resources.ap_ for Robolectric
# usage: aapt-package.sh <basedir> <build-dir> <framework-res.apk> "<aar names, highest resource precedence first>"
set -eu
BASE=$1; OUT=$2; FRAMEWORK=$3; AARS=$4
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null 2>&1 || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "missing $FRAMEWORK: apt-get install -y android-framework-res" >&2; exit 1; }
JAR=jar; [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/jar" ] && JAR=$JAVA_HOME/bin/jar

extract() { # extract <zip> <dir>
  mkdir -p "$2"; (cd "$2" && "$JAR" xf "$1")
}

mkdir -p "$OUT/classes" "$OUT/test-classes"
for a in $AARS monitor; do
  f=$OUT/aar-files/$a.aar; d=$OUT/aar/$a
  [ -f "$f" ] || { echo "missing $f (dependency:copy list and aar.list disagree?)" >&2; exit 1; }
  dest=$OUT/classes; [ "$a" = monitor ] && dest=$OUT/test-classes
  stamp=$dest/.aar-$a.stamp
  if [ ! -f "$stamp" ] || [ "$f" -nt "$stamp" ]; then
    rm -rf "$d"; extract "$f" "$d"
    extract "$d/classes.jar" "$dest"
    touch "$stamp"
  fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

RES_ARGS="-S $BASE/src/main/res"
PKGS=""
for a in $AARS; do
  d=$OUT/aar/$a
  [ -d "$d/res" ] && RES_ARGS="$RES_ARGS -S $d/res"
  # an R class is needed for every library that has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    PKGS="${PKGS:+$PKGS:}$p"
  fi
done

ASSET_ARGS=""; [ -d "$BASE/src/main/assets" ] && ASSET_ARGS="-A $BASE/src/main/assets"
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  $RES_ARGS $ASSET_ARGS \
  --extra-packages "$PKGS" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
