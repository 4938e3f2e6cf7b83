#!/bin/sh
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# and runs Debian's aapt over the app's and the libraries' resources.  Usage: aapt.sh <target-dir>
set -e
T=$1; S=; P=; H=
for a in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
  d=${a%.aar}; c=$T/classes
  case $a in */aar-test/*) c=$T/test-classes;; esac
  rm -rf "$d"; unzip -qoDD "$a" -d "$d"; mkdir -p "$c"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qoDD "$j" -d "$c"; fi
  done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    h=$(cd "$d/res" && find . -type f | sort | xargs md5sum | md5sum | cut -c1-32)
    case "$H" in *$h*) ;; *) H="$H $h"; S="$S -S $d/res";; esac  # identical res (androidx copies) once
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "${P#:}" -F "$T/resources.ap_"
d=$T/test-classes/com/android/tools; mkdir -p "$d"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.selvonix.calender\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$d/test_config.properties"
