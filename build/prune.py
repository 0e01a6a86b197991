#!/usr/bin/env python3
"""Works out build/excluded.txt: compiles src/main/java and stubs/ (with the R
classes in target/gen) again and again with kotlinc (the .kt files, reading the
.java files for symbols) and javac (the .java files, with the Kotlin classes),
dropping every file that reports an error, until the rest compiles. Needs
target/classpath.txt (mvn generate-sources) and kotlin-compiler 2.1.0 in the local
Maven repository. Run from the project root: python3 build/prune.py [ROOT]"""
import os, re, subprocess, sys, tempfile

root = sys.argv[1] if len(sys.argv) > 1 else "."
os.chdir(root)
cp = open("target/classpath.txt").read().strip()
files = sorted(os.path.join(d, f) for top in ("src/main/java", "stubs") if os.path.isdir(top)
               for d, _, fs in os.walk(top) for f in fs if f.endswith(".java"))
gen = [os.path.join(d, f) for d, _, fs in os.walk("target/gen") for f in fs if f.endswith(".java")]
m2 = os.path.expanduser("~/.m2/repository/")
kotlinc = ":".join(m2 + j for j in (
    "org/jetbrains/kotlin/kotlin-compiler/2.1.0/kotlin-compiler-2.1.0.jar",
    "org/jetbrains/kotlin/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar",
    "org/jetbrains/kotlin/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar",
    "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
    "org/jetbrains/kotlin/kotlin-daemon-embeddable/2.1.0/kotlin-daemon-embeddable-2.1.0.jar",
    "org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
    "org/jetbrains/annotations/13.0/annotations-13.0.jar",
    "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar"))
kts = sorted(os.path.join(d, f) for top in ("src/main/java", "stubs") for d, _, fs in os.walk(top) for f in fs if f.endswith(".kt"))
keep, keep_kt = set(files), set(kts)
with tempfile.TemporaryDirectory() as work:
    ktout = os.path.join(work, "kotlin")
    while True:
        while keep_kt:
            with open(os.path.join(work, "ktfiles"), "w") as f:
                f.write("\n".join(sorted(keep_kt | keep) + gen))
            subprocess.run(["rm", "-rf", ktout])
            r = subprocess.run(["java", "-Xmx3g", "-cp", kotlinc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                                "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-cp", cp,
                                "-d", ktout, "@" + os.path.join(work, "ktfiles")], capture_output=True, text=True)
            bad = {m for m in re.findall(r"^(\S+\.kt):\d+:\d+: error", r.stderr, re.M)} & keep_kt
            print(f"{len(keep_kt)} .kt files, {len(bad)} with errors", file=sys.stderr)
            if not bad:
                if r.returncode:
                    sys.exit(r.stderr[-3000:])
                break
            keep_kt -= bad
        with open(os.path.join(work, "files"), "w") as f:
            f.write("\n".join(sorted(keep) + gen))
        out = os.path.join(work, "java")
        subprocess.run(["rm", "-rf", out])
        r = subprocess.run(["javac", "-d", out, "-cp", cp + (":" + ktout if keep_kt else ""), "-proc:none",
                            "-encoding", "UTF-8", "-Xmaxerrs", "1000000", "-nowarn", "@" + os.path.join(work, "files")],
                           capture_output=True, text=True)
        bad = {m for m in re.findall(r"^(\S+\.java):\d+: error", r.stderr, re.M)} & keep
        print(f"{len(keep)} files, {len(bad)} with errors", file=sys.stderr)
        if not bad:
            if r.returncode:
                sys.exit(r.stderr[-3000:])
            break
        keep -= bad
with open("build/excluded.txt", "w") as f:
    f.write("".join(name + "\n" for name in sorted(set(files) - keep) + sorted(set(kts) - keep_kt)))
