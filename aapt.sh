#!/usr/bin/env bash
# Called by pom.xml in generate-sources, with the build directory as $1.
# Unpacks the AARs that Maven copied (their classes into target/classes, or into target/test-classes
# for the test-only ones), then lets aapt make R.java and the resource APK that Robolectric loads.
set -eu
T=$1
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r" src/main/assets

unpack() { # $1: the AAR, $2: where its classes go
    local d="$T/aar/$(basename "$1" .aar)"
    [ "$d/.done" -nt "$1" ] && return 0
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    touch "$d/.done"
}
RES=()
for a in "$T"/aar-all/*.aar; do
    if [ -f "$T/aar-main/$(basename "$a")" ]; then
        unpack "$a" "$T/classes"
        d="$T/aar/$(basename "$a" .aar)"
        [ -d "$d/res" ] && RES+=(-S "$d/res")
    else
        unpack "$a" "$T/test-aar-classes"
    fi
done

APK="$T/resources.ap_"
if [ -f "$APK" ] && [ -f "$T/generated-sources/r/com/galdano/water/R.java" ] \
    && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer "$APK" 2>/dev/null | head -1)" ]; then
    exit 0
fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${RES[@]}" -A src/main/assets -J "$T/generated-sources/r" \
    --extra-packages android.support.v7.appcompat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.compat:android.support.coordinatorlayout:android.support.design:android.support.transition:android.support.mediacompat \
    -F "$APK"
