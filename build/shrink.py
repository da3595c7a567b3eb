#!/usr/bin/env python3
"""Recomputes build/excluded.txt: compiles, puts each file of src/main/java that fails on the list,
and repeats until the build compiles. Run from the project's root: python3 build/shrink.py [--reset]
(--reset starts from an empty list, so that files whose gaps are filled come off it)."""
import os, re, shutil, subprocess, sys

LIST = 'build/excluded.txt'
ERR = re.compile(r'^\[ERROR\] (?:file://)?/[^ ]*?/target/app-src/([^:\[ ]+\.(?:kt|java))[:\[ ]')


def read():
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith('#')} if os.path.exists(LIST) else set()


def write(files):
    with open(LIST, 'w') as f:
        f.write('# Files of src/main/java left out of the build; README says why (build/shrink.py keeps it).\n')
        f.write(''.join(p + '\n' for p in sorted(files)))


def main():
    files = set() if '--reset' in sys.argv else read()
    while True:
        write(files)
        shutil.rmtree('target/classes', ignore_errors=True)  # no class of a file left out may linger
        r = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], capture_output=True, text=True)
        if r.returncode == 0:
            print(f'compiles; {len(files)} files left out')
            return
        bad = {m.group(1) for m in map(ERR.match, r.stdout.splitlines()) if m}
        bad = {b for b in bad if os.path.exists(os.path.join('src/main/java', b))}
        if not bad - files:
            sys.stdout.write(r.stdout[-5000:])
            sys.exit('fails, with no file of src/main/java to blame')
        files |= bad
        print(f'+{len(bad)} -> {len(files)} left out', flush=True)


main()
