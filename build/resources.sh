#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files: their classes go to
# target/aar-classes and target/classes, their res/ folders are linked with the
# app's by aapt, which writes the R classes into target/src.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-classes $T/classes
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d $T/aar-classes -x 'META-INF/*' || [ $? = 11 ]
    done
  fi
done
cp -r $T/aar-classes/. $T/classes/
