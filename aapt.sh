#!/bin/sh
# Called by maven-antrun-plugin (generate-sources) after it copied every AAR dependency to target/aar.
# Puts each AAR's classes on the class path (unzipped into target/classes), then compiles
# src/main/res plus all AAR res dirs with Debian's aapt v1 into target/app.ap_ and R.java files.
set -e
cd "$(dirname "$0")"
T=target; S="-S src/main/res"; P="com.branevan.audit"
mkdir -p $T/classes $T/generated-sources/r
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d"; unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then  # aapt v1 lacks aapt2's <id name=".."/> shorthand
    sed -i 's/<id name=/<item type="id" name=/g' "$d"/res/values*/*.xml 2>/dev/null || true
    S="$S -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then  # this library's classes use its own R class
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages $P -J $T/generated-sources/r -F $T/app.ap_
